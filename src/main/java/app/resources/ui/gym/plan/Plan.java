package app.resources.ui.gym.plan;

import app.member.plan.adapter.PlanForSale;

/**
 * The multi-gym member screen's name for a plan on sale (app.member.plan.adapter.PlanForSale).
 */
public class Plan extends PlanForSale {
}
