/*
 * Unchecked exception for application errors, so methods can throw it without declaring it; the
 * message is optional.
 */
package com.ixrovio.quizbattle.infrastructure.exceptions;

public class QuizBattleException extends RuntimeException
{
    public QuizBattleException()
    {
    }

    public QuizBattleException(String message)
    {
        super(message);
    }
}
