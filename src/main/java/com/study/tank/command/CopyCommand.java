/*
 * Doubles the text; unDo keeps the first half, which restores it only while the text is still that
 * doubled one.
 */
package com.study.tank.command;

//先把需要操作的对象引入，才有操作的对象
public class CopyCommand extends Command {
	Content c;
	private final int index = 1;
	

	public CopyCommand(Content c) {
		//通过构造函数引入命令执行的对象
		this.c = c;
	}
	
	void doIt() {
		c.msg = c.msg + c.msg;
		System.out.println("copy新数据操作后：" + c.msg);
	}
	
	void unDo() {
		c.msg = c.msg.substring(0,c.msg.length()/2);
		System.out.println("取消copy新数据操作后：" + c.msg);
	}
}
