/*
 * onCreate builds the whole screen: it inflates one dot per fragment into llDots, gives the fixed
 * fragment array to the pager, and keeps the dots in step through showDot, called for page 0 at
 * start and again on each page change. The Next button reads the pager's current item, so swiping
 * and the button share one position.
 */
package com.example.light_year.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.light_year.MainActivity;
import com.example.light_year.databinding.ActivityGuideBinding;
import com.example.light_year.databinding.GuideDotviewBinding;
import com.example.light_year.view.fragment.GuideFourFragment;
import com.example.light_year.view.fragment.GuideOneFragment;
import com.example.light_year.view.fragment.GuideThreeFragment;
import com.example.light_year.view.fragment.GuideTwoFragment;

/**
 * First-launch guide: the four guide pages in a pager with one dot per page. "Next" turns the
 * page; on the last page it opens MainActivity. Only the shown page is resumed, so only its video
 * plays (the video pages restart their clip in onResume).
 */
public class GuideActivity extends AppCompatActivity {

    /**
     * The fragments are created once with the activity and handed out by position; the dot count,
     * the page count and the Next bound all come from this array's length, so adding a page here
     * updates all three.
     */
    private final Fragment[] fragments = {new GuideOneFragment(), new GuideTwoFragment(),
            new GuideThreeFragment(), new GuideFourFragment()};
    private ActivityGuideBinding binding;

    public static void getClassIntent(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (int i = 0; i < fragments.length; i++) {
            // attachToRoot is true, so each dot is added to llDots in order and child i of llDots
            // matches page i in showDot.
            GuideDotviewBinding.inflate(getLayoutInflater(), binding.llDots, true);
        }
        binding.activityGuideViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        binding.activityGuideViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        showDot(0);
        binding.guideNext.setOnClickListener(v -> {
            // On the last page (index 3), next is 4, which is not below 4, so the guide opens
            // MainActivity and finishes instead of turning the page.
            int next = binding.activityGuideViewpager.getCurrentItem() + 1;
            if (next < fragments.length) {
                binding.activityGuideViewpager.setCurrentItem(next);
            } else {
                MainActivity.getClassIntent(this);
                finish();
            }
        });
    }

    private void showDot(int position) {
        for (int i = 0; i < binding.llDots.getChildCount(); i++) {
            binding.llDots.getChildAt(i).setSelected(i == position);
        }
    }
}
