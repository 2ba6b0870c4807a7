package com.obbedex.app.data.entity.v1.reg;

import java.io.Serializable;
import java.util.List;

/**
 * One profile question. GetUserInfo.Qa holds it and travels in an Intent, so it is Serializable.
 */
public class RegQuestionList {

    public static class Ret implements Serializable {
        /**
         * Preset choices; null or empty for a free-text question.
         */
        public List<String> answers;
        public int id;
        public boolean isMultiple;
        /**
         * The user's current choices, kept on the question while editing.
         */
        public List<String> myAnswer;
        public String question;

        public List<String> getAnswers() {
            return answers;
        }

        public int getId() {
            return id;
        }

        public List<String> getMyAnswer() {
            return myAnswer;
        }

        public String getQuestion() {
            return question;
        }

        public boolean isMultiple() {
            return isMultiple;
        }

        public void setMyAnswer(List<String> myAnswer) {
            this.myAnswer = myAnswer;
        }
    }
}
