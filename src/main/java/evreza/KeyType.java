/*
 * Sent over Parcels by name(), so renaming a constant breaks reading.
 */
package evreza;

/**
 * Type of a shared key: the owner's key or a key shared with a friend.
 */
public enum KeyType {
  OWNER,
  FRIEND
}
