package com.fensafen.ier.app.mvp.model.entity;

/**
 * 会员商品
 */
public class Product {
    /**
     * Prices are doubles, so sums can pick up rounding error, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private int id;
    private String pname;
    private double pprice;
    private double lpPrice;
    private int pday;
    /**
     * Transient, so Gson neither reads nor writes it; it holds only the on-screen selection.
     */
    private transient boolean select;

    public int getId() {
        return id;
    }

    public String getPname() {
        return pname;
    }

    public double getPprice() {
        return pprice;
    }

    public double getLpPrice() {
        return lpPrice;
    }

    public int getPday() {
        return pday;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
