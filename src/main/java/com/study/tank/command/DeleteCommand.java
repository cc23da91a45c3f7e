/*
 * Saves the text in delete, then empties it; unDo writes the saved text back.
 */
package com.study.tank.command;

public class DeleteCommand extends Command {
	Content c;
	String delete = "";
	private final int index = 2;
	public DeleteCommand(Content c) {
		//通过构造函数引入命令执行的对象
		this.c = c;
	}
	
	void doIt() {
		delete = c.msg;
		c.msg = "";
		System.out.println("删除新数据操作后：" + c.msg);
	}
	//撤销时用删除前保存的内容恢复
	void unDo() {
		c.msg = delete;
		System.out.println("取消删除新数据操作后：" + c.msg);
	}
}
