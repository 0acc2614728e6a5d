/*
 * Six text fields and a selection flag with plain accessors and no logic.
 */
package com.priroro.com.model;

/**
 * One VIP plan card: title, price, daily cost and original price as text; open marks the chosen
 * card and is not sent by the server.
 */
public class VipUpModel {
    /** Plan id, sent to PayActivity as "id". */
    private String id;
    private String title;
    /**
     * amount, day_cost and old_amount are display text. Any difference computed between them needs
     * parsing first.
     */
    private String amount;
    private String day_cost;
    private String old_amount;
    /**
     * false for a new instance, so no plan is chosen until a caller sets one. Keeping exactly one
     * flag true is the caller's job.
     */
    private boolean open;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDay_cost() {
        return day_cost;
    }

    public void setDay_cost(String day_cost) {
        this.day_cost = day_cost;
    }

    public String getOld_amount() {
        return old_amount;
    }

    public void setOld_amount(String old_amount) {
        this.old_amount = old_amount;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
