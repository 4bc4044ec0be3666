/*
 * Shows the whole room as an SVG and turns a tapped section into an index for its listener. The
 * fragment registers itself as the SvgRoomView's click listener. It loads the SVG with the list of
 * section ids and forwards each reported index to the optional SectionIndexSelectedListener.
 * Unlike the other pages, it takes no cart.
 */
package pl.jaldevo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pl.jaldevo.view.SvgRoomView;
import pl.jaldevo.viewmodel.SvgSectionViewModel;

/**
 * The overview page: the room's SVG, where tapping a section reports its index among the
 * numbered sections.
 */
public class SvgTicketSelectionFragment extends Fragment implements SvgRoomView.OnSectionClickedListener {

    /**
     * Implemented by whoever switches to the chosen section's page.
     */
    public interface SectionIndexSelectedListener {
        void onSectionIndexSelected(int index);
    }

    private SvgSectionViewModel viewModel;
    private SectionIndexSelectedListener listener;

    public static SvgTicketSelectionFragment newInstance(SvgSectionViewModel viewModel) {
        SvgTicketSelectionFragment fragment = new SvgTicketSelectionFragment();
        fragment.viewModel = viewModel;
        return fragment;
    }

    /**
     * Optional; with no listener set, clicks are dropped.
     */
    public void setListener(SectionIndexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SvgRoomView svgRoomView = new SvgRoomView(getContext());
        svgRoomView.setListener(this);
        // The section ids are passed together with the SVG so the room view can report which
        // section was tapped.
        svgRoomView.loadSvg(viewModel.getSvg(), viewModel.getSectionIds());
        return svgRoomView;
    }

    /**
     * Called from the page's JavaScript, off the UI thread.
     */
    @Override
    public void onSvgSectionClicked(int sectionIndex) {
        // The listener runs on the same non-UI thread, so it must move to the UI thread before it
        // touches views.
        if (listener != null) {
            listener.onSectionIndexSelected(sectionIndex);
        }
    }
}
