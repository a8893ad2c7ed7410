// Stand-in for Minecraft's GoalSelector: goals by priority, ticked lowest number first.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private record Entry(int priority, Goal goal) {
    }

    private final List<Entry> entries = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        entries.add(new Entry(priority, goal));
        entries.sort(Comparator.comparingInt(Entry::priority));
    }

    public List<Goal> getAvailableGoals() {
        return entries.stream().map(Entry::goal).toList();
    }

    public void tick() {
        // Ticks every goal on every call; Minecraft ticks only running goals that passed canUse.
        for (Entry entry : List.copyOf(entries)) entry.goal().tick();
    }
}
