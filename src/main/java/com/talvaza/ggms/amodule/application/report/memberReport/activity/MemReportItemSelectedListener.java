/*
 * Reacts to a spinner choice by resetting all paging state and loading page 1 for the chosen
 * filter.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import android.view.View;
import android.widget.AdapterView;

import app.report.member.MemberReportAdapter;

import java.util.ArrayList;

class MemReportItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final MemReport report;

    MemReportItemSelectedListener(MemReport activity)
    {
        this.report = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        report.selectedFilter = report.filterOptions.get(position);

        // Clears the paging state so load-more starts over from page 1 for the new filter.
        report.loadMoreState = "";
        report.currentPage = 1;

        // A new list and adapter empty the view at once, before the first-page response installs
        // its own adapter over this same list.
        report.members = new ArrayList<>();
        report.memberAdapter = new MemberReportAdapter(report.recyclerView, report.members);
        report.recyclerView.setAdapter(report.memberAdapter);

        report.loadReport(report.selectedFilter);
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
