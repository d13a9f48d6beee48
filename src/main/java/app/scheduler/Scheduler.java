package app.scheduler;

import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreen.room.model.HistoryCacheEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the history table to History entries (the theme repository's kind 1; AppUtils
 * keeps an unused kind 21).
 */
public final class Scheduler {
    public final int kind;
    public final Object arg;

    public Scheduler(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public final ArrayList mapFromEntityList(Object entities) {
        ArrayList histories = new ArrayList();
        for (Object item : (List) entities) {
            HistoryCacheEntity entity = (HistoryCacheEntity) item;
            histories.add(new History(entity.getId(), entity.getUrl(), entity.getAnswer(), entity.getCancel(), entity.getType(), entity.getJsonAnswer(), entity.getJsonCancel(), entity.isAnimation(), Boolean.FALSE));
        }
        return histories;
    }
}
