/*
 * Feeds a RecyclerView from one Home response: position 0 is a banner, position 1 is a row of up
 * to three plate images, and each later position is a product card from the filtered product list.
 * setHome() swaps in the response and redraws everything, and until then only the banner and plate
 * rows exist. Plate and product clicks go to an OnHomeChildClickListener rather than being handled
 * here.
 */
package com.minonex.solomon.ui.home;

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
import com.minonex.solomon.net.resp.Home;

import java.text.DecimalFormat;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_PLATE = 1;
    private static final int TYPE_PRODUCT = 2;

    private final Context context;
    private final OnHomeChildClickListener listener;
    /**
     * Null until setHome() runs; getItemCount() and the plate branch guard against that.
     */
    private Home home;
    private LayoutInflater inflater;

    public HomeAdapter(Context context, OnHomeChildClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_BANNER:
                return new BannerHolder(inflater.inflate(R.layout.fragment_home_banner, parent, false));
            case TYPE_PLATE:
                return new PlateHolder(inflater.inflate(R.layout.fragment_home_plate, parent, false));
            // Any view type other than banner or plate gets the product layout.
            default:
                return new ProductHolder(inflater.inflate(R.layout.fragment_home_product, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductHolder) {
            // Products start after the two fixed rows, so position 2 maps to index 0 and position
            // 5 to index 3; the hot badge shows only for indices 0 and 1.
            int i = position - 2;
            ((ProductHolder) holder).hot.setVisibility(i <= 1 ? View.VISIBLE : View.GONE);
            // This only runs for positions that getItemCount() counted, which requires home and
            // its content list to be non-null.
            Product product = home.getFilterProductsNew().getContent().get(i);
            GlideApp.with(context)
                    .load(product.getLogo())
                    .centerCrop()
                    .circleCrop()
                    .into(((ProductHolder) holder).logo);
            ((ProductHolder) holder).title.setText(product.getTitle());
            // The amount string is parsed as an int and grouped in thousands with the default
            // locale's separator, e.g. 1500000 becomes Rp 1,500,000 where that is a comma;
            // non-numeric text throws NumberFormatException.
            String maxBorrowAmt = "Rp " + new DecimalFormat("###,###")
                    .format(Integer.valueOf(product.getMaxBorrowAmt()));
            ((ProductHolder) holder).maxBorrowAmt.setText(maxBorrowAmt);
            ((ProductHolder) holder).dayRate.setText(product.getDayRate() + "%/hari");
            ((ProductHolder) holder).creditExpiryDate.setText(product.getCreditExpiryDate());
            ((ProductHolder) holder).productIntroduction.setText(product.getProductIntroduction());
            ((ProductHolder) holder).pinjam.setVisibility(product.isIsShow() ? View.VISIBLE : View.GONE);
            ((ProductHolder) holder).ash.setVisibility(product.isIsShow() ? View.GONE : View.VISIBLE);
            ((ProductHolder) holder).item.setOnClickListener(v -> listener.onPinjamClick(product));
            ((ProductHolder) holder).pinjam.setOnClickListener(v -> listener.onPinjamClick(product));
        } else if (holder instanceof PlateHolder) {
            // The plate row is bound before data arrives, and then keeps no click listeners until
            // a later rebind.
            if (home == null) {
                return;
            }
            List<Home.PlateInfoBean> plateInfo = home.getPlateInfo();
            // Falls through so every available plate gets its click listener
            switch (plateInfo.size()) {
                // Cases fall through: size 3 wires all three images, size 2 wires lanwei2 and
                // lanwei1, size 1 wires only lanwei1, and size 0 or above 3 wires none.
                case 3:
                    ((PlateHolder) holder).lanwei3
                            .setOnClickListener(v -> listener.onLanweiClick(plateInfo.get(2)));
                case 2:
                    ((PlateHolder) holder).lanwei2
                            .setOnClickListener(v -> listener.onLanweiClick(plateInfo.get(1)));
                case 1:
                    ((PlateHolder) holder).lanwei1
                            .setOnClickListener(v -> listener.onLanweiClick(plateInfo.get(0)));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (home == null || home.getFilterProductsNew() == null ||
                home.getFilterProductsNew().getContent() == null) {
            // The banner and plate rows stay present even with no products.
            return 2;
        }
        // For example, five products give seven items.
        return 2 + home.getFilterProductsNew().getContent().size();
    }

    public void setHome(Home home) {
        this.home = home;
        // Rebinding every row also gives the plate row the listeners it skipped while home was
        // null.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions 0 and 1 have fixed types, which matches the offset of 2 used in
        // onBindViewHolder.
        switch (position) {
            case 0:
                return TYPE_BANNER;
            case 1:
                return TYPE_PLATE;
            default:
                return TYPE_PRODUCT;
        }
    }

    class PlateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lanwei1)
        ImageView lanwei1;
        @BindView(R.id.lanwei2)
        ImageView lanwei2;
        @BindView(R.id.lanwei3)
        ImageView lanwei3;

        public PlateHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the banner layout only; onBindViewHolder binds nothing into it.
         */
        public BannerHolder(View itemView) {
            super(itemView);
        }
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

    /**
     * HomeFragment implements this and opens a screen for each kind of click.
     */
    public interface OnHomeChildClickListener {
        void onLanweiClick(Home.PlateInfoBean plateInfoBean);

        void onPinjamClick(Product product);
    }
}
