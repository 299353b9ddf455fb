/*
 * Empty final class with no members or behavior.
 */
package cn.norvovik.app;

public final class Placeholder
{
}
