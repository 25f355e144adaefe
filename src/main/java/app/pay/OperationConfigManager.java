/*
 * Fetches the operation config and keeps its user-layer match, plan and selected pop in static
 * fields that the getters read, so these stay null until a response is applied. When the plan id
 * differs from the saved one or its update time is newer, pop state is reset to 1 before the pops
 * are examined, and the plan is then saved. Each type-1 pop with books is either stored and
 * announced with event 20011, or, when PrefsFacade.shouldSkipPop is true, sets pop state to 0.
 */
package app.pay;

import com.briroto.drama.ireel.tv.bean.OperationConfigInfo;
import com.briroto.drama.ireel.tv.bean.PlanInfo;
import com.briroto.drama.ireel.tv.bean.PopInfo;
import com.briroto.drama.ireel.tv.bean.UserLayeredMatchedBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.display.PrefsFacade;

import app.event.EventBus;
import app.event.EventMessage;

import app.api.DramaApiClient;

public final class OperationConfigManager {
    public static final OperationConfigManager instance = new OperationConfigManager();

    public static PopInfo popInfo;

    public static UserLayeredMatchedBean layeredMatch;

    public static PlanInfo planInfo;


    public void fetchConfig() {
        DramaApiClient.getDefault().fetchOperationConfig(new OperationConfigCallback());
    }

    public static void dispatchConfig(OperationConfigManager manager, OperationConfigInfo data) {
        manager.applyConfig(data);
    }

    public void applyConfig(OperationConfigInfo data) {
        if (data == null) {
            return;
        }
        layeredMatch = data.getConfigCategoryMatched();
        PlanInfo plan = data.getPlan();
        planInfo = plan;
        String storedPlanId = PrefsFacade.getOperatePlanId();
        long updateTime = PrefsFacade.getOperatePlanTime();
        boolean needReset;
        if (plan != null) {
            // Example: with saved id "7" and time 100, plan 7 at 150 resets, plan 8 at 50 resets
            // because the id differs, and plan 7 at 100 does not.
            needReset = plan.getUpdateTime() > updateTime || !Intrinsics.areEqual(storedPlanId, String.valueOf(plan.getId()));
            if (needReset) {
                PrefsFacade.setPopState(1);
            }
            // Saved after the comparison so the next fetch compares against this plan; a null plan
            // leaves preferences as they were.
            PrefsFacade.setOperatePlanId(String.valueOf(plan.getId()));
            PrefsFacade.setOperatePlanTime(plan.getUpdateTime());
        }
        List<PopInfo> pops = data.getPops();
        if (pops != null && !pops.isEmpty()) {
            // The loop does not break, so with several qualifying pops popInfo ends as the last
            // one and 20011 is posted for each.
            for (PopInfo pop : pops) {
                if (pop.getType() == 1) {
                    boolean empty = pop.getBooks() == null || pop.getBooks().isEmpty();
                    if (!empty) {
                        if (!PrefsFacade.shouldSkipPop()) {
                            popInfo = pop;
                            EventBus.getInstance().post(new EventMessage(20011));
                        } else {
                            PrefsFacade.setPopState(0);
                        }
                    }
                }
            }
        }
    }

    public final PopInfo getPopInfo() {
        return popInfo;
    }

    public final UserLayeredMatchedBean getLayeredMatch() {
        return layeredMatch;
    }

    public final PlanInfo getPlanInfo() {
        return planInfo;
    }
}
