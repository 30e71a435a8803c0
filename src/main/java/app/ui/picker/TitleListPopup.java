/*
 * Popup that shows a fixed set of strings in a four-column grid with one index highlighted, and
 * closes after a pick. The constructor copies the strings, fills the adapter and sets the popup
 * flags. Row taps come back through onItemClick, which forwards them to the outside listener.
 */
package app.ui.picker;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;

import app.databinding3.BasePopupWindow;
import app.ui.navigation.ViewNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 底部轮询控件
 *
 */
public class TitleListPopup extends BasePopupWindow implements TitleListAdapter.ItemClickListener {

    public TitleListAdapter adapter;
    public List<String> items = new ArrayList<>();
    public TitleListAdapter.ItemClickListener listener;
    /**
     * An index outside the list, such as -1, highlights no row.
     */
    public int selectedIndex = -1;

    public TitleListPopup(View parent, List<String> items, int index) {
        super(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.selectedIndex = index;
        this.items.clear();
        // Copied so that later changes to the caller's list do not reach the popup.
        this.items.addAll(items);
        initViews(parent);
        initPopup();
    }

    public TitleListPopup setOnItemClickListener(TitleListAdapter.ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public final void initViews(View view) {
        // The list view is looked up inside parent, which the constructor also passes to the
        // superclass as the popup's content.
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.rv_list);
        final Context context = ViewNavigator.getHostContext(getContentView());
        if (adapter == null) {
            // The adapter reports clicks to this popup, not directly to the outside listener.
            adapter = new TitleListAdapter(this);
            RecyclerView.LayoutManager manager = new GridLayoutManager(context, 4);
            manager.setAutoMeasureEnabled(true);
            listView.setLayoutManager(manager);
            listView.setAdapter(adapter);
        }
        adapter.setData(items, selectedIndex);
        // Tapping the content view outside a row closes the popup.
        view.setOnClickListener(v -> dismiss());
    }

    public final void initPopup() {
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);
    }

    @Override
    public void onItemClick(int index) {
        // Without a listener, a tap neither reports an index nor dismisses the popup.
        if (listener != null) {
            listener.onItemClick(index);
            dismiss();
        }
    }
}
