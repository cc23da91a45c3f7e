/*
 * Checks that a CommandChain's doIt empties the msg of the Content held by its first command, an
 * InsertCommand, and that unDo restores the original text.
 */
package com.study.tank.command;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CommandChainTest {

    @Test
    public void unDoGivesBackTheOriginalText() {
        CommandChain chain = new CommandChain();
        Content c = ((InsertCommand) chain.commandList.get(0)).c;
        String original = c.msg;
        chain.doIt();
        assertEquals("", c.msg);
        chain.unDo();
        assertEquals(original, c.msg);
    }
}
