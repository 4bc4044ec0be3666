/*
 * Declares an empty ticket entity type that carries no fields or methods.
 */
package pl.jaldevo.tickets.entity;

public class TicketEntity {

}
