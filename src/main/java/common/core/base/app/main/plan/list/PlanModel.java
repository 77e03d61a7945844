package common.core.base.app.main.plan.list;

import app.plan.ui.PlanData;

/**
 * The single-gym plan master's name for a plan (app.plan.ui.PlanData).
 */
public class PlanModel extends PlanData {
}
