/*
 * Turns a list of products into card rows for a RecyclerView and reports taps back through a
 * listener. setData swaps in a new list and redraws every row. onBindViewHolder fills one row from
 * the product at its position, formats the amount and the rate, and uses the product's show flag
 * to pick between the borrow button and the ash image. The listener is the hosting screen, and it
 * receives the tapped product.
 */
package com.minonex.solomon.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minonex.solomon.GlideApp;
import com.minonex.solomon.R;
import com.minonex.solomon.bean.Product;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until the first setData.
     */
    private List<Product> list = new ArrayList<>();
    private final Context context;
    private final OnHomeChildClickListener listener;
    private LayoutInflater inflater;

    public ListAdapter(Context c, OnHomeChildClickListener l) {
        context = c;
        listener = l;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ProductHolder(inflater.inflate(R.layout.fragment_home_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductHolder pHolder = (ProductHolder) holder;
        // Only positions 0 and 1 show the hot badge. Setting GONE for the rest matters because
        // recycled holders keep their last visibility.
        pHolder.hot.setVisibility(position <= 1 ? View.VISIBLE : View.GONE);
        Product p = list.get(position);
        GlideApp.with(context).load(p.getLogo()).centerCrop().circleCrop().into(pHolder.logo);
        pHolder.title.setText(p.getTitle());
        // The amount is grouped by thousands with the device locale's separator, so 5000000 shows
        // as "Rp 5,000,000" where the separator is a comma.
        pHolder.maxBorrowAmt.setText("Rp " + new DecimalFormat("###,###").format(Integer.valueOf(p.getMaxBorrowAmt())));
        pHolder.dayRate.setText(p.getDayRate() + "%/hari");
        pHolder.creditExpiryDate.setText(p.getCreditExpiryDate());
        pHolder.productIntroduction.setText(p.getProductIntroduction());
        // The button and the ash image are set to opposite visibility, so each row shows exactly
        // one of them.
        pHolder.pinjam.setVisibility(p.isIsShow() ? View.VISIBLE : View.GONE);
        pHolder.ash.setVisibility(p.isIsShow() ? View.GONE : View.VISIBLE);

        // The card and the button both report the same product. Both listeners are set again on
        // every bind, so a recycled row never reports an earlier product.
        pHolder.item.setOnClickListener(v -> listener.onPinjamClick(p));
        pHolder.pinjam.setOnClickListener(v -> listener.onPinjamClick(p));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<Product> l) {
        // The caller's list is kept as given rather than copied, so later changes to it appear
        // only after another notify.
        list = l;
        notifyDataSetChanged();
    }


    class ProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        CardView item;
        @BindView(R.id.hot)
        ImageView hot;
        @BindView(R.id.logo)
        ImageView logo;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.maxBorrowAmt)
        TextView maxBorrowAmt;
        @BindView(R.id.pinjam)
        Button pinjam;
        @BindView(R.id.ash)
        ImageView ash;
        @BindView(R.id.dayRate)
        TextView dayRate;
        @BindView(R.id.creditExpiryDate)
        TextView creditExpiryDate;
        @BindView(R.id.productIntroduction)
        TextView productIntroduction;

        public ProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnHomeChildClickListener {
        void onPinjamClick(Product p);
    }
}
