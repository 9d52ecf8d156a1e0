/*
 * Runs a suspend block as a two-argument function. invoke first makes a new copy bound to the
 * given completion. It then runs invokeSuspend on that copy, which finishes in one step without
 * suspending. index is never read here; it is only carried into copies made by create.
 */
package unnamed;

import expo.modules.video.player.VideoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A video player's audio-mixing update, run in the module scope: the player mixes with others again. */
public final class MixWithOthersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final VideoPlayer player;
    private final int index;

    public MixWithOthersTask(VideoPlayer player, Continuation completion, int index) {
        // Arity 2 matches the Function2 that invoke implements.
        super(2, completion);
        this.player = player;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies player and index into a new instance, so each run has its own state tied to this
        // completion.
        return new MixWithOthersTask(player, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MixWithOthersTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed result before the player is changed, so a failure leaves
        // mixesWithOthers untouched.
        ResultKt.throwOnFailure(result);
        player.mixesWithOthers = true;
        return Unit.INSTANCE;
    }
}
