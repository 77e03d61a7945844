/*
 * Delayed step of loading more rows: it removes the last row, which is the placeholder, advances
 * the activity's page counter and requests that page.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

class LoadMoreRunnable implements Runnable{

    final LoadMoreHandler listener;

    LoadMoreRunnable(LoadMoreHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RenewedMember member = listener.responseListener.member;
        //remove progress item
        member.members.remove(member.members.size() - 1);
        // Uses the size after removal, which equals the placeholder's old index; with 101 rows,
        // position 100 is removed and reported.
        member.adapter.notifyItemRemoved(member.members.size());
        member.pageNumber=member.pageNumber+1;

        member.loadPage(member.pageNumber);

    }
}
