/*
 * The ways an order can be handed over; PICKUP is the fallback for unknown packaging types.
 */
package org.bribeza.soa1;

public enum Packaging {
    PICKUP,
    DRONE,
    FREEZE,
    CONSERVE
}
