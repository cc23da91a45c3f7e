/*
 * Runs Insert, Copy, then Delete on one shared Content, and undoes them in reverse, because each
 * unDo expects the text its own doIt left.
 */
package com.study.tank.command;

import java.util.ArrayList;
import java.util.List;

public class CommandChain extends Command {
	int index = 0;
	//创建Command列表，用于存储所有编辑命令
	List<Command> commandList = new ArrayList<>();
	public CommandChain () {
		//构造器中把所有命令加入
		Content c = new Content();
		add(new InsertCommand(c));
		add(new CopyCommand(c));
		add(new DeleteCommand(c));
	}
	public void add(Command command) {
		commandList.add(command);
	}
	void doIt() {
		for(int i = 0; i < commandList.size(); i++) {
			commandList.get(i).doIt();//按加入顺序执行各命令
		}
	}
	void unDo() {
		for(int i = commandList.size(); i > 0; i--) {
			commandList.get(i-1).unDo();//按相反顺序撤销各命令
		}
	}
}
