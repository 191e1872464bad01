/*
 * Holds one Waiter in a final field, and its toString prints the holder as WaiterEB(waiter).
 */
package app.channel;

import kotlinx.coroutines.Waiter;

public final class WaiterBox {
    public final Waiter waiter;

    public WaiterBox(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
