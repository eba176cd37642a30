/*
 * Binds products to selectable cards showing name, price, struck-through list price and price per
 * day. The selection lives in each Product's own flag. setSelect moves that flag to a single item,
 * refreshing only the rows it changes, and getSelectItem reads it back.
 */
package com.fensafen.ier.app.mvp.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fensafen.ier.app.R;
import com.fensafen.ier.app.mvp.model.entity.Product;

public class ProductAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {


    public ProductAdapter() {
        super(R.layout.item_product);
    }

    //重置赋值
    public void setSelect(int position) {
        // Keeps the last selected index found, -1 if none, so if several items were flagged only
        // that last one is cleared.
        int oldSelected = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                oldSelected = i;
            }
        }
        // Selecting the row that is already selected does nothing; any other position must be
        // inside the list.
        if (oldSelected != position) {
            if (oldSelected != -1) {
                getData().get(oldSelected).setSelect(false);
                // setData with the same item refreshes just that row so its selected state
                // redraws.
                setData(oldSelected, getData().get(oldSelected));
            }
            getData().get(position).setSelect(true);
            setData(position, getData().get(position));
        }
    }

    public Product getSelectItem() {
        // Returns the first selected product, or null when nothing is selected.
        for (Product product : getData()) {
            if (product.isSelect()) {
                return product;
            }
        }
        return null;
    }


    @Override
    protected void convert(BaseViewHolder helper, Product item) {

        helper.setText(R.id.tv_product_name, item.getPname());
        View flRoot = helper.getView(R.id.fl_root);
        // The selected flag drives the card root's selected state, letting its background reflect
        // the choice.
        flRoot.setSelected(item.isSelect());
        helper.setText(R.id.tv_price, String.format("￥%s", item.getPprice()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // Strike-through is added to the paint flags already set on the original price.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText(String.format("￥%s", item.getLpPrice()));
        // The price is divided as a float and shown with two decimals; a price of 30 over 30 days
        // gives "仅1.00元/天".
        String unitPrice = String.format("仅%.2f元/天", item.getPprice() / (float) item.getPday());
        // a daily price that rounds to zero is shown as 0.0001
        helper.setText(R.id.tv_unit_price, unitPrice.contains("仅0.00") ? unitPrice.replace("仅0.00", "仅0.0001") : unitPrice);


    }
}
