package unnamed;

import expo.modules.video.player.VideoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A video player's audio-mixing update, run in the module scope: the player mixes with others again. */
public final class a50 extends yqc implements Function2 {
    private final VideoPlayer player;
    private final int index;

    public a50(VideoPlayer player, ht2 completion, int index) {
        super(2, completion);
        this.player = player;
        this.index = index;
    }

    @Override
    public ht2<Object> create(Object value, ht2<Object> completion) {
        return new a50(player, completion, index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((a50) create(scope, (ht2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        vjg.d(result);
        player.mixesWithOthers = true;
        return Unit.INSTANCE;
    }
}
