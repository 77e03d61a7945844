/*
 * Holds a serializable diet plan: an id, category, date, remark and memo, plus six meal rows, each
 * made of a diet, food, quantity and time string. Being Serializable lets it travel as an Intent
 * extra to the edit screen. A second set of accessors with multi-gym names reads and writes the
 * same fields, so a value set under one name is returned under the other. Every field is null
 * until it is set. DietAdapter calls equals on getTime1 to getTime6, so each time must be set,
 * even if only to an empty string, before the diet is shown.
 */
package app.diet;

import java.io.Serializable;

public class Diet implements Serializable {
    /**
     * Index n of diet, food, qty and time together make up meal row n in DietAdapter. A row whose
     * time is empty is hidden there.
     */
    private String dietId, category, date, remark, memo, diet1, diet2, diet3, diet4, diet5, diet6, food1, food2, food3, food4, food5, food6, qty1, qty2, qty3, qty4, qty5, qty6, time1, time2, time3, time4,time5,time6;

    public String getTime5() {
        return time5;
    }

    public String getTime6() {
        return time6;
    }

    public String getDietId() {
        return dietId;
    }

    public String getDiet1() {
        return diet1;
    }

    public String getDiet2() {
        return diet2;
    }

    public String getDiet3() {
        return diet3;
    }

    public String getDiet4() {
        return diet4;
    }

    public String getDiet5() {
        return diet5;
    }

    public String getDiet6() {
        return diet6;
    }

    public String getDate() {
        return date;
    }

    public String getCategory() {
        return category;
    }

    public String getRemark() {
        return remark;
    }

    public String getMemo() {
        return memo;
    }

    public String getFood1() {
        return food1;
    }

    public String getFood2() {
        return food2;
    }

    public String getFood3() {
        return food3;
    }

    public String getFood4() {
        return food4;
    }

    public String getFood5() {
        return food5;
    }

    public String getFood6() {
        return food6;
    }

    public String getQty1() {
        return qty1;
    }

    public String getQty2() {
        return qty2;
    }

    public String getQty3() {
        return qty3;
    }

    public String getQty4() {
        return qty4;
    }

    public String getQty5() {
        return qty5;
    }

    public String getQty6() {
        return qty6;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public String getTime3() {
        return time3;
    }

    public String getTime4() {
        return time4;
    }

    public void setTime5(String time5) {
        this.time5 = time5;
    }

    public void setTime6(String time6) {
        this.time6 = time6;
    }

    public void setDietId(String dietId) {
        this.dietId = dietId;
    }

    public void setDiet1(String diet1) {
        this.diet1 = diet1;
    }

    public void setDiet2(String diet2) {
        this.diet2 = diet2;
    }

    public void setDiet3(String diet3) {
        this.diet3 = diet3;
    }

    public void setDiet4(String diet4) {
        this.diet4 = diet4;
    }

    public void setDiet5(String diet5) {
        this.diet5 = diet5;
    }

    public void setDiet6(String diet6) {
        this.diet6 = diet6;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setFood1(String food1) {
        this.food1 = food1;
    }

    public void setFood2(String food2) {
        this.food2 = food2;
    }

    public void setFood3(String food3) {
        this.food3 = food3;
    }

    public void setFood4(String food4) {
        this.food4 = food4;
    }

    public void setFood5(String food5) {
        this.food5 = food5;
    }

    public void setFood6(String food6) {
        this.food6 = food6;
    }

    public void setQty1(String qty1) {
        this.qty1 = qty1;
    }

    public void setQty2(String qty2) {
        this.qty2 = qty2;
    }

    public void setQty3(String qty3) {
        this.qty3 = qty3;
    }

    public void setQty4(String qty4) {
        this.qty4 = qty4;
    }

    public void setQty5(String qty5) {
        this.qty5 = qty5;
    }

    public void setQty6(String qty6) {
        this.qty6 = qty6;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setTime3(String time3) {
        this.time3 = time3;
    }

    public void setTime4(String time4) {
        this.time4 = time4;
    }


    /**
     * The gym (branch) of the diet, sent back as org_id when it is updated.
     */
    private String gymId;

    /**
     * The setter and getter names differ, but both use gymId, which stays null unless setGymId is
     * called.
     */
    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getOrgId() {
        return gymId;
    }

    // The multi-gym screens' names for the same fields: the id, the diet name (category), the
    // slots (diet1 to diet6), the comments (remark) and what is prescribed (memo).
    public void setId(String id) {
        // This writes the same dietId that getDietId and getEditId return, and that
        // DietActionClickListener sends as the first value.
        this.dietId = id;
    }

    /**
     * This returns the same value as getDietId.
     */
    public String getEditId() {
        return dietId;
    }

    public void setDietName(String dietName) {
        // This is the category that DietAdapter shows as the row's title and
        // DietActionClickListener sends as the second value.
        this.category = dietName;
    }

    /**
     * This returns the same value as getCategory.
     */
    public String getDietCategory() {
        return category;
    }

    public void setComments(String comments) {
        // This overwrites remark, so getRemark returns the new comments.
        this.remark = comments;
    }

    public String getComments() {
        return remark;
    }

    public void setPrescribed(String prescribed) {
        // This overwrites memo, so getMemo returns the prescribed text.
        this.memo = prescribed;
    }

    public String getPrescribed() {
        return memo;
    }

    /**
     * The slot setters write diet1 to diet6 only, with no matching getters, so the values are read
     * back through getDiet1 to getDiet6. The food, quantity and time of that row are not touched.
     */
    public void setSlot1(String slot) {
        this.diet1 = slot;
    }

    public void setSlot2(String slot) {
        this.diet2 = slot;
    }

    public void setSlot3(String slot) {
        this.diet3 = slot;
    }

    public void setSlot4(String slot) {
        this.diet4 = slot;
    }

    public void setSlot5(String slot) {
        this.diet5 = slot;
    }

    public void setSlot6(String slot) {
        this.diet6 = slot;
    }
}
