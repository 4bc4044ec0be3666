package pl.jaldevo.model;

import java.io.Serializable;

/**
 * One entry (key, value) of the arrOrder list of a ticket order.
 */
public class TrnRegisterTicket implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are public and stay null until assigned.
     */
    public String key;
    public String value;
}
