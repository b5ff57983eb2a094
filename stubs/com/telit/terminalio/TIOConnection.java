package com.telit.terminalio;

/** Stand-in for the TerminalIO library's connection to a BLE peripheral. */
public interface TIOConnection
{
}
