/*
 * Serializable holder for one expense entry whose id, category, description, reference, amount,
 * date, attachment, receipt, edit time and creator are all kept as plain strings, so no parsing or
 * validation of amounts or dates happens here. Entries can nest through the children list, so one
 * object can carry a tree of sub-entries. It can be built empty and filled through setters, or
 * built with only its edit time, receipt and attachment set.
 */
package app.expense.list;

import java.io.Serializable;
import java.util.List;

public class ExpenseItem implements Serializable {

   private String expenseId;

   private String category;

   private String description;

   private String reference;

   private String amount;

   private String date;

   private String attachment;

   private String receipt;

   private String editedAt;

   private String createdBy;

   /**
    * Sub-entries of this expense; null until setChildren is called, and for Java serialization to
    * succeed the list object assigned here must itself be serializable.
    */
   private List<ExpenseItem> children;


   public ExpenseItem() {
      super();
   }

   public String getDate() {
      return date;
   }

   public String getAmount() {
      return amount;
   }

   public String getExpenseId() {
      return expenseId;
   }

   public String getDescription() {
      return description;
   }

   public String getReceipt() {
      return receipt;
   }

   public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
   }

   public void setEditedAt(String editedAt) {
      this.editedAt = editedAt;
   }

   public void setAttachment(String attachment) {
      this.attachment = attachment;
   }

   public List<ExpenseItem> getChildren() {
      return children;
   }

   public String getCategory() {
      return category;
   }

   /**
    * Fills only editedAt, receipt and attachment; every other field, children included, stays null
    * until its setter runs.
    */
   public ExpenseItem(String editedAt, String receipt, String attachment) {
      this.editedAt = editedAt;
      this.receipt = receipt;
      this.attachment = attachment;
   }

   public void setDate(String date) {
      this.date = date;
   }

   public void setAmount(String amount) {
      this.amount = amount;
   }

   public void setExpenseId(String expenseId) {
      this.expenseId = expenseId;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setReceipt(String receipt) {
      this.receipt = receipt;
   }

   public String getEditedAt() {
      return editedAt;
   }

   public String getAttachment() {
      return attachment;
   }

   public String getReference() {
      return reference;
   }

   public void setReference(String reference) {
      this.reference = reference;
   }

   public void setCategory(String category) {
      this.category = category;
   }

   public void setChildren(List<ExpenseItem> children) {
      this.children = children;
   }
}
