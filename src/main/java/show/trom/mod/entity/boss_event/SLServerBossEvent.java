/*
 * A server boss bar tied to one mob that reports a caller-set UUID as its id and adds a player
 * only once the boss's m_21574_().m_148306_ check passes for them. Players failing the check wait
 * in a pending set, which update() rescans on each call after setting progress from the boss's
 * m_21223_() over m_21233_() ratio. Removing a player also clears them from that set.
 */
package show.trom.mod.entity.boss_event;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.Mob;

public class SLServerBossEvent extends ServerBossEvent {

    private final Mob boss;
    /**
     * Players that were requested but not yet added; an entry leaves when update() finds the check
     * passing or when the player is removed.
     */
    private final Set<ServerPlayer> unseenPlayers = new HashSet<>();

    private UUID id;

    public SLServerBossEvent(Mob boss, UUID id, BossEvent.BossBarColor pColor) {
        super(boss.m_5446_(), pColor, BossEvent.BossBarOverlay.PROGRESS);

        this.m_8321_(true); // 暗化屏幕
        this.setId(id);
        this.m_7003_(f_18844_); // 雾化

        this.boss = boss;

    }

    public void setId(final UUID uuid) {
        this.id = uuid;
    }

    /**
     * Returns the id from the constructor or setId; the client handler matches this against each
     * tracked mob's m_20148_() to find the boss.
     */
    @Override
    public UUID m_18860_() {
        return this.id;
    }

    public void update() {
        this.m_142711_(boss.m_21223_() / boss.m_21233_());

        // 将之前看不到 boss 的玩家加入
        Iterator<ServerPlayer> it = this.unseenPlayers.iterator();
        // Removal goes through the iterator, since removing from the set directly inside this loop
        // would throw ConcurrentModificationException.
        while (it.hasNext()) {
            ServerPlayer player = it.next();
            if (this.boss.m_21574_().m_148306_(player)) {
                // Calls super directly because the override below would only repeat the same
                // check.
                super.m_6543_(player);
                it.remove();
            }
        }

    }

    @Override
    public void m_6543_(ServerPlayer pPlayer) {
        if (this.boss.m_21574_().m_148306_(pPlayer))
            super.m_6543_(pPlayer);
        else
            this.unseenPlayers.add(pPlayer);
    }

    @Override
    public void m_6539_(ServerPlayer pServerPlayer) {
        super.m_6539_(pServerPlayer);
        // Clearing the pending entry too stops a later update() from adding a removed player back.
        this.unseenPlayers.remove(pServerPlayer);
    }
}
