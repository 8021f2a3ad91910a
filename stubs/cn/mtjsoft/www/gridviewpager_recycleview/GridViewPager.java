// Stand-in for GridViewPager (cn.mtjsoft.www.gridviewpager_recycleview), which is not served: a
// grid of icon-and-label cells, two rows of five a page, the pages swiped with androidx ViewPager2.
package cn.mtjsoft.www.gridviewpager_recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The caller gives the number of cells, a loader that fills each cell's image and label, and a
 * listener told the position of a tapped cell (its label passes the tap on too); show() lays it
 * out.
 */
public class GridViewPager extends FrameLayout {
    /**
     * The grid is fixed at two rows of five cells, and no page indicator is drawn; the library
     * lets the caller set the row and column counts.
     */
    private static final int COLUMNS = 5;
    private static final int ROWS = 2;
    private final ViewPager2 pager;
    private int dataAllCount;
    private ImageTextLoaderInterface loader;
    private GridItemClickListener clickListener;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridViewPager setDataAllCount(int count) {
        dataAllCount = count;
        return this;
    }

    /**
     * The next page slides over the current one, which stays in place.
     */
    public GridViewPager setCoverPageTransformer() {
        pager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(position < 0 ? -position * page.getWidth() : 0);
                page.setTranslationZ(position < 0 ? 0 : 1);
            }
        });
        return this;
    }

    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) {
        this.loader = loader;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public void show() {
        pager.setAdapter(new PageAdapter());
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), COLUMNS));
            return new RecyclerView.ViewHolder(grid) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int page) {
            ((RecyclerView) holder.itemView).setAdapter(new CellAdapter(page * COLUMNS * ROWS));
        }

        @Override
        public int getItemCount() {
            return (dataAllCount + COLUMNS * ROWS - 1) / (COLUMNS * ROWS);
        }
    }

    private class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int first;

        CellAdapter(int first) {
            this.first = first;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, dp(6), 0, dp(6));
            cell.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LinearLayout.LayoutParams(dp(44), dp(44)));
            TextView text = new TextView(parent.getContext());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(true);
            cell.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            LinearLayout cell = (LinearLayout) holder.itemView;
            final int index = first + position;
            if (loader != null) {
                loader.displayImageText((ImageView) cell.getChildAt(0), (TextView) cell.getChildAt(1), index);
            }
            View.OnClickListener tap = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.click(index);
                    }
                }
            };
            cell.setOnClickListener(tap);
            cell.getChildAt(1).setOnClickListener(tap);
        }

        @Override
        public int getItemCount() {
            return Math.min(COLUMNS * ROWS, dataAllCount - first);
        }
    }

    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }
}
