// Stand-in for brigadier (not the real library): a command line that cannot be parsed or run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}

	// stand-in's own: the error for input that matches no command
	public static CommandSyntaxException unknownCommand() {
		return new CommandSyntaxException("Unknown or incomplete command");
	}
}
