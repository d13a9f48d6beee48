package app.cache.dao;

/**
 * The theme database's type converters. Every column maps to a SQLite type of its own, so it holds
 * none; ThemeDatabase_Impl still lists it among the required converter classes.
 */
public final class Converters {
}
