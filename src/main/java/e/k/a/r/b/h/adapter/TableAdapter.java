/*
 * Flattens several points tables into one scrolling list. Each table takes a header row with its
 * name, one row per TableBean, and a footer row of colour-coded notes. Item count, view type and
 * binding all walk the tables in order, subtracting each table's span of data size plus 2 until
 * the position falls inside one table, so all three loops must use the same arithmetic. View types
 * are 1 for a header, 2 for a data row and 3 for the notes footer.
 */
package e.k.a.r.b.h.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ddyc.lotterytool.R;
import com.ralnevan.android.App;
import com.ralnevan.android.bean.TableBean;
import com.ralnevan.android.bean.TableData;

import app.util.DeviceUtils;
import app.databinding2.ItemDataIntegralBottomBinding;
import app.databinding2.NameBinding;
import app.databinding2.ItemDataIntegralBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分表
 */
public class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions are recomputed from this list on each call, so any change to it needs a notify to
     * keep counts and types consistent.
     */
    public List<TableData> tables = new ArrayList<>();

    public void setTables(List<TableData> tables) {
        this.tables.clear();
        if (tables != null) {
            this.tables.addAll(tables);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Tables with 3 and 2 rows, for example, give (3 + 2) + (2 + 2) = 9 items.
        int itemCount = 0;
        for (TableData table : tables) {
            // count 需要加上名字和注释的头尾
            itemCount += table.getData().size() + 2;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int count;
        for (TableData table : tables) {
            count = table.getData().size();
            // With tables of 3 and 2 rows: position 5 is outside the first table's span 0..4 and
            // becomes 0 after subtracting 5, so it is the second table's header. Position 7
            // becomes 2, a data row, and position 8 becomes 3, the second footer.
            if (position == 0) {
                // 头部数据
                return 1;
            } else if (position > 0 && position < count + 1) {
                return 2;
            } else if (position == count + 1) {
                // 底部注释
                return 3;
            } else {
                // count 需要加上名字和注释的头尾
                position -= count + 2;
            }
        }
        // Reached only for a position past the last table; onCreateViewHolder then falls back to a
        // data row.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int count;
        // Each holder type repeats the walk from getItemViewType to find its table and the offset
        // inside it.
        if (holder instanceof TableItemViewHolder) {
            for (TableData table : tables) {
                count = table.getData().size();
                // 这里要减1，因为头部要加一位为了显示名字
                if (position <= 0) {
                    // 头部
                    break;
                } else if (position < count + 1) {
                    // Offset 1 is the first data row, so the row index is the offset minus 1;
                    // position 7 in the example above becomes 2 and binds rows.get(1) of the
                    // second table.
                    List<TableBean> rows = table.getData();
                    ((TableItemViewHolder) holder).binding.setTable(rows.get(position - 1));
                    // 跳出循环
                    break;
                } else {
                    // count 需要加上名字和注释的头尾
                    position -= count + 2;
                }
            }

        } else if (holder instanceof TableHeaderViewHolder) {

            for (TableData table : tables) {
                count = table.getData().size();
                // A header sits at offset 0 of its table's span.
                if (position == 0) {
                    ((TableHeaderViewHolder) holder).binding.setName(table.getName());
                    // 跳出循环
                    break;
                } else {
                    // count 需要加上名字和注释的头尾
                    position -= count + 2;
                }
            }

        } else if (holder instanceof NoteViewHolder) {

            for (TableData table : tables) {
                count = table.getData().size();
                // The footer sits at offset data size plus 1, right after the last data row.
                if (position == (count + 1)) {
                    ((NoteViewHolder) holder).bindNotes(table);
                    break;
                } else {
                    // count 需要加上名字和注释的头尾
                    position -= count + 2;
                }
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are inflated with the context from DeviceUtils.getActivity(parent); the notes
        // holder keeps it so it can build its child views at bind time.
        final Context context = DeviceUtils.getActivity(parent);

        if (viewType == 1) {

            final NameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_data_integral_header, parent, false);
            return new TableHeaderViewHolder(binding);

        } else if (viewType == 3) {

            final ItemDataIntegralBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_data_integral_bottom, parent, false);
            return new NoteViewHolder(context, binding);

        } else {

            final ItemDataIntegralBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_data_integral, parent, false);
            // Type 2 and the fallback -1 both get a data row.
            return new TableItemViewHolder(binding);

        }
    }

    /**
     * Footer holder that builds an optional colour dot and a label for each note at bind time
     * instead of taking them from a layout.
     */
    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public ItemDataIntegralBottomBinding binding;

        public NoteViewHolder(Context context, ItemDataIntegralBottomBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public void bindNotes(TableData table) {
            final List<TableData.CNoteBean> notes = table.getCNote();

            // 清除所有子集
            binding.containerLayout.removeAllViews();

            // The container was cleared just above, so a recycled holder never keeps notes from a
            // table it showed before; a null note list leaves it empty.
            if (notes == null) return;

            for (TableData.CNoteBean note : notes) {
                final int color = DeviceUtils.parseColor(note.getColor());
                // A parsed colour of 0 adds no dot, so only the label is shown for that note.
                if (color != 0) {
                    View colorIndicator = new View(context);
                    // A 6dp by 6dp square; with the large corner radius set below, it draws as a
                    // round dot.
                    colorIndicator.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtils.dp2px(App.getInstance(), 6), DeviceUtils.dp2px(App.getInstance(), 6)));

                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(100);
                    shape.setColor(color);
                    colorIndicator.setBackgroundDrawable(shape);
                    binding.containerLayout.addView(colorIndicator);
                }

                TextView text = new TextView(context);
                text.setText(note.getName());
                text.setTextColor(context.getResources().getColor(R.color.color_666666));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // The 4dp on the left separates the label from its dot, and the 12dp on the right
                // separates it from the next note.
                text.setPadding(DeviceUtils.dp2px(App.getInstance(), 4), 0, DeviceUtils.dp2px(App.getInstance(), 12), 0);
                binding.containerLayout.addView(text);
            }
        }
    }

    public static class TableHeaderViewHolder extends RecyclerView.ViewHolder {
        public NameBinding binding;

        public TableHeaderViewHolder(NameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TableItemViewHolder extends RecyclerView.ViewHolder {
        public ItemDataIntegralBinding binding;

        public TableItemViewHolder(ItemDataIntegralBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
