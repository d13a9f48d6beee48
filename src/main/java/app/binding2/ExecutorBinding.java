/*
 * Joins CallableBinding and FunctionMarker into one type with no members of its own.
 */
package app.binding2;

import core.FunctionMarker;

public interface ExecutorBinding extends CallableBinding, FunctionMarker {}
