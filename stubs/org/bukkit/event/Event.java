// Bukkit API stand-in.
package org.bukkit.event;

// Here every event has the flag of Bukkit's cancellable ones.
public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
