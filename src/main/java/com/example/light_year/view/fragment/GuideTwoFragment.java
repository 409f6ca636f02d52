/*
 * Plays a bundled raw video, muted and looping, as one page of a guide, and starts it again from
 * the beginning each time the fragment resumes.
 */
package com.example.light_year.view.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.example.light_year.R;
import com.example.light_year.base.BaseFragment;
import com.example.light_year.interfaces.IPresenter;
import com.example.light_year.utils.UIUtils;

public class GuideTwoFragment extends BaseFragment {
    @BindView(R.id.fragment_guide_two_videoView)
    IVideoView videoView;
    private Uri parse;

    @Override
    protected void initView(View view) {
        // The android.resource URI points at the raw resource by the app's package name and
        // resource id.
        parse = Uri.parse("android.resource://" + UIUtils.getPackageName() + "/" + R.raw.guide_video_two);
        videoView.setVideoURI(parse);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                // Volume 0 on both channels mutes the clip.
                mp.setVolume(0, 0);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the URI is set again and playback starts over from the beginning.
                videoView.setVideoURI(parse);
                videoView.start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the URI again before start makes each resume play from the beginning.
        videoView.setVideoURI(parse);
        videoView.start();
    }

    public void showVideoView(){
        // The null check covers calls made while the view is not bound.
        if (videoView!=null)videoView.start();
    }

    @Override
    protected IPresenter createPresenter() {
        // This page uses no presenter.
        return null;
    }
    @Override
    public void showErrMsg(String err) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_guide_two;
    }

    @Override
    protected void initData() {

    }

}
