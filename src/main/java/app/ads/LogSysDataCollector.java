/*
 * Collects billing results from a flow, logs successful data and appends it to a list supplied by
 * the caller. emit casts each value to Result and passes it to logSysData, which branches on
 * caseIndex: case 0 also logs a line for non-success results, while any other index ignores them
 * silently. The list is changed in place, so the caller sees the items as they arrive.
 */
package app.ads;

import android.util.Log;

import app.billing.Result;
import app.billing.SuccessResult;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogSysDataCollector implements FlowCollector {
    public final int caseIndex;
    public final List targetList;

    public LogSysDataCollector(int i, List list) {
        this.caseIndex = i;
        this.targetList = list;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        // Both branches do the same work; caseIndex only matters inside logSysData.
        switch (caseIndex) {
            case 0:
                Result collected = (Result) result;
                logSysData(collected, continuation);
                return Unit.INSTANCE;

            default:
                Result result2 = (Result) result;
                logSysData(result2, continuation);
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs a successful result and adds its items to the target list.
     */
    public final Object logSysData(Result result, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                if (result instanceof SuccessResult) {
                    SuccessResult successResult = (SuccessResult) result;
                    Log.e("TBVAHHAAHAHAH", "sysData abcd: " + CollectionsKt.toList((Collection) successResult.data));
                    // toList makes a new list from the data before addAll; for data [a, b] and an
                    // empty target the target becomes [a, b], and a second emission of the same
                    // data appends a and b again.
                    this.targetList.addAll(CollectionsKt.toList((Collection) successResult.data));
                } else {
                    Log.e("TBVAHHAAHAHAH", "sysData123: error");
                }
                return unit;

            default:
                if (result instanceof SuccessResult) {
                    SuccessResult successResult2 = (SuccessResult) result;
                    Log.e("TBVAHHAAHAHAH", "sysData: " + CollectionsKt.toList((Collection) successResult2.data));
                    this.targetList.addAll(CollectionsKt.toList((Collection) successResult2.data));
                    return unit;
                }
                // Non-success results return here with no log line and no change to the list.
                return unit;
        }
    }
}
