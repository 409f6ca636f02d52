/*
 * Inflates one fixed layout as the page's view, and passes each hide, pause, resume and
 * visible-hint change to Tracker before the Fragment base class handles it.
 */
package com.example.light_year.distupt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;
import com.example.light_year.R;

public class FragmentPage1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null root means no parent layout params are applied and the view is not attached
        // here; the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout._xpopup_adapter_text, null);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Tracker is told about each state change first, then the base class updates the
        // fragment's own state.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

}
