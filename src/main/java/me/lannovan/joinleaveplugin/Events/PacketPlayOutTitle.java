/*
 * Declares a class whose only constructor accepts a title and subtitle but keeps neither.
 */
package me.lannovan.joinleaveplugin.Events;

public class PacketPlayOutTitle {
    public PacketPlayOutTitle(Object title, Object subtitle) {}
}
