package core.common.base.app.module.tax.adapter;

import android.content.Context;

import app.tax.adapter.PlanItem;

/**
 * The single-gym screens' name for a tax row (app.tax.adapter.PlanItem).
 */
public class TaxItem extends PlanItem {

    public TaxItem() {
    }

    /**
     * The size and context that AddMember passes are not needed to hold the row.
     */
    public TaxItem(String id, String name, String percentage, String size, Context context) {
        setId(id);
        setTax(name);
        setPercentage(percentage);
    }
}
