/*
 * Applies all three edits, then undoes them, printing each state.
 */
package com.study.tank.command;

public class CommandMain {
	public static void main(String[] args) {
		//创建命令操作Command
		CommandChain chain = new CommandChain();
		//用户操作，执行
		chain.doIt();
		chain.unDo();
	}
}
