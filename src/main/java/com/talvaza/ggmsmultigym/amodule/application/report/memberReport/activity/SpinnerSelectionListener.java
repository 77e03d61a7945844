/*
 * Restarts the report whenever a spinner option is chosen. It resets paging and the loading marker
 * and swaps in an empty list and adapter, so the old rows disappear at once. It then asks
 * MemReport.fetchReport for page 1 with the chosen filter text.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import report.member.MemberReportAdapter;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    private final MemReport report;

    SpinnerSelectionListener(MemReport report) {
        this.report = report;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Get the selected filter value
        report.selectedFilter = report.filterOptions.get(position);
        report.loadingState="";
        report.currentPage=1;

        // A new list object rather than clear(). The listeners read report.items when they run, so
        // later responses fill this list.
        report.items=new ArrayList<>();

        report.reportAdapter=new MemberReportAdapter(report.recyclerView,report.items);
        report.recyclerView.setAdapter(report.reportAdapter);

        // Clear previous data and fetch new data based on the selected filter
        report.fetchReport(report.selectedFilter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
