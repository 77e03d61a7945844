/*
 * Serializable plan on offer with all values held as strings. It can be filled through setName and
 * setAmount or through setPlanName and setPrice, and each pair writes the same name and amount
 * fields. PlanForSaleAdapter and PlanFilter read it through the getters.
 */
package app.member.plan.adapter;

import java.io.Serializable;

public class PlanForSale implements Serializable {
    /**
     * The fields stay null until they are set, and the adapter hides the row section of any value
     * that is null or empty.
     */
    private String id, amount, description,  duration, name, remarks, type;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }



    // The multi-gym member screen's names: the plan name is the name and the price the amount.
    // The personal-training duration is kept with the plan.
    private String ptDuration;

    public void setPlanName(String planName) {
        this.name = planName;
    }

    public void setPrice(String price) {
        this.amount = price;
    }

    /**
     * Kept apart from duration, so getDuration never returns this value.
     */
    public void setPtDuration(String ptDuration) {
        this.ptDuration = ptDuration;
    }
}
