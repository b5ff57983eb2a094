package com.telit.terminalio;

/** Stand-in for the TerminalIO library's listener of connection events. */
public interface TIOConnectionCallback
{
	void onConnectFailed (TIOConnection connection, String errorMessage);

	void onConnected (TIOConnection connection);

	void onDataReceived (TIOConnection connection, byte[] data);

	void onDataTransmitted (TIOConnection connection, int status, int bytesWritten);

	void onDisconnected (TIOConnection connection, String errorMessage);

	void onLocalUARTMtuSizeUpdated (TIOConnection connection, int mtuSize);

	void onReadRemoteRssi (TIOConnection connection, int status, int rssi);

	void onRemoteUARTMtuSizeUpdated (TIOConnection connection, int mtuSize);
}
