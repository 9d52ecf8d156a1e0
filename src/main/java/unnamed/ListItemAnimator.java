/*
 * Puts each remove, add and move that RecyclerView reports into one of three pending lists.
 * runPendingAnimations then starts them as view property animations: removals fade to alpha 0,
 * moves slide to zero translation and additions fade to alpha 1. A holder stays in its pending
 * list, and also sits in running, until endAnimation clears it, restores its view and reports each
 * queued kind finished. Changes finish at once with no animation. When no list holds anything, all
 * animations are reported finished.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Animates a list's items: additions fade in, removals fade out and moves slide from where the item
 * was. Each is queued and starts with runPendingAnimations.
 */
public class ListItemAnimator extends SimpleItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingMoves = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> running = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        resetAnimation(holder);
        // The added view starts invisible and fades in only once runPendingAnimations runs.
        holder.itemView.setAlpha(0.0f);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // An unfinished animation may still offset the view, so the move starts from where the
        // item is drawn, not from its layout position.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        // For example, a move from (0, 100) to (0, 100) needs no animation, so it is reported
        // finished and false tells RecyclerView that nothing was queued.
        if (fromX == toX && fromY == toY) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is shifted back to its old place, and the animation then slides its translation
        // to 0; going from y 100 to y 40, it starts at translationY 60.
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        pendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders are reported finished at once, and false tells RecyclerView that no change
        // animation was queued.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Pending lists are not cleared here; endAnimation takes each holder out when its
        // animation ends.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            start(holder, holder.itemView.animate().alpha(0.0f).setDuration(getRemoveDuration()));
        }
        for (RecyclerView.ViewHolder holder : pendingMoves) {
            start(holder, holder.itemView.animate().translationX(0.0f).translationY(0.0f).setDuration(getMoveDuration()));
        }
        for (RecyclerView.ViewHolder holder : pendingAdditions) {
            start(holder, holder.itemView.animate().alpha(1.0f).setDuration(getAddDuration()));
        }
    }

    private void start(RecyclerView.ViewHolder holder, android.view.ViewPropertyAnimator animator) {
        running.add(holder);
        // When the animation completes, the end action calls endAnimation, which restores the view
        // and sends the finish callback.
        animator.withEndAction(() -> endAnimation(holder)).start();
    }

    /** Stops the item's animation where it is, finishing it. */
    public void resetAnimation(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Cancelling first stops a running animator, so it cannot overwrite the values reset
        // below.
        view.animate().cancel();
        running.remove(holder);
        if (pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchRemoveFinished(holder);
        }
        if (pendingMoves.remove(holder)) {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            dispatchMoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAddFinished(holder);
        }
        // isRunning checks running and all three queues, so the finished signal goes out only
        // after the last holder is cleared.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // The loop walks a copy, because endAnimation removes holders from running as it goes.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            endAnimation(holder);
        }
        // Holders that were queued but never started are ended too, so their views are restored
        // and their finishes reported.
        ArrayList<RecyclerView.ViewHolder> queued = new ArrayList<>(pendingRemovals);
        queued.addAll(pendingMoves);
        queued.addAll(pendingAdditions);
        for (RecyclerView.ViewHolder holder : queued) {
            endAnimation(holder);
        }
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty() || !pendingAdditions.isEmpty() || !pendingRemovals.isEmpty() || !pendingMoves.isEmpty();
    }
}
