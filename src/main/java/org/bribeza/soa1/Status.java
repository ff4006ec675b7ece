/*
 * The stages an order moves through, starting at NOT_PAYED; toString returns these names to
 * clients.
 */
package org.bribeza.soa1;

public enum Status {
    NOT_PAYED,
    PAYED,
    PREPARED,
    SHIPPED,
    DELIVERED
}
