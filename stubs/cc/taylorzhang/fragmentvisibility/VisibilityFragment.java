// Stand-in for the fragment-visibility library (not served): a Fragment told when it becomes
// visible or invisible to the user (resumed, not hidden, user-visible hint, parent visible).
package cc.taylorzhang.fragmentvisibility;

import androidx.fragment.app.Fragment;

public abstract class VisibilityFragment extends Fragment {
    private boolean visible;
    private boolean visibleBefore;

    /** True while the fragment is visible to the user. */
    public boolean isVisibleToUser() {
        return visible;
    }

    /** Called once, the first time the fragment becomes visible, before onVisible. */
    public void onVisibleFirst() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @SuppressWarnings("deprecation")
    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null || (parent instanceof VisibilityFragment
                ? ((VisibilityFragment) parent).isVisibleToUser()
                : parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
        boolean now = isResumed() && !isHidden() && getUserVisibleHint() && parentVisible;
        if (now == visible) return;
        visible = now;
        if (now) {
            if (!visibleBefore) {
                visibleBefore = true;
                onVisibleFirst();
            }
            onVisible();
        } else {
            onInvisible();
        }
        // Child fragments follow this fragment's visibility.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof VisibilityFragment) ((VisibilityFragment) child).updateVisibility();
            }
        }
    }
}
