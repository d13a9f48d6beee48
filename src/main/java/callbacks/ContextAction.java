package callbacks;

import com.jalmezo.callscreen.ui.history.HistoryFragment;

import databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 4: loads the saved themes for the my-themes screen (run) and shows them when they arrive
 * (invoke): the rows, or the empty state when there are none.
 */
public final class ContextAction extends Lambda implements Runnable, Function1 {
    public final int kind;
    public final HistoryFragment fragment;

    public ContextAction(int kind, HistoryFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getHomeViewModel().loadHistory(this);
    }

    @Override
    public final Object invoke(Object obj) {
        List histories = obj != null ? (List) obj : new ArrayList();
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        if (fragment.historyAdapter != null) {
            fragment.historyAdapter.submitList(new ArrayList(histories));
        }
        FragmentHistoryBinding binding = (FragmentHistoryBinding) fragment.getBinding();
        binding.clEmpty.setVisibility(histories.isEmpty() ? 0 : 8);
        binding.rvHistory.setVisibility(histories.isEmpty() ? 8 : 0);
        return Unit.INSTANCE;
    }
}
