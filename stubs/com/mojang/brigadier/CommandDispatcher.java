// Stand-in for brigadier (not the real library): a tree of literal and argument nodes that runs a
// space-separated command line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/**
	 * Walks the tree one space-separated token at a time: a literal child named like the token wins,
	 * else the first argument child that parses it. The node reached at the end runs its command.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		for (String token : input.split(" ", -1)) {
			CommandNode<S> next = null;
			CommandSyntaxException argumentError = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (child instanceof LiteralCommandNode<S> literal && literal.getName().equals(token)) {
					next = child;
					break;
				}
			}
			if (next == null) {
				for (CommandNode<S> child : node.getChildren()) {
					if (child instanceof ArgumentCommandNode<S, ?> argument) {
						try {
							arguments.put(argument.getName(), argument.getType().parse(token));
							next = child;
							break;
						} catch (CommandSyntaxException e) {
							if (argumentError == null)
								argumentError = e;
						}
					}
				}
			}
			if (next == null)
				throw argumentError != null ? argumentError : CommandSyntaxException.unknownCommand();
			node = next;
		}
		if (node.getCommand() == null)
			throw CommandSyntaxException.unknownCommand();
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
