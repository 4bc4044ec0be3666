/*
 * Kinds of contact the dispatching use case can act on.
 */
package pl.allelin.contact.entity;

public enum ContactType {
    Phone, Email
}
