/*
 * Serializable holder for a session id string plus repertoire and seller ids, all set by the
 * constructor and kept as public mutable fields.
 */
package pl.jaldevo.tickets.entity;

import java.io.Serializable;

public class ShowTicketEntity implements Serializable {
    public String sessionId;
    public int repertoireId;
    public int sellerId;

    public ShowTicketEntity(String sessionId, int repertoireId, int sellerId) {
        this.sessionId = sessionId;
        this.repertoireId = repertoireId;
        this.sellerId = sellerId;
    }
}
