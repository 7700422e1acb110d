package app.concurrent;

import concurrency.core.t_2;

public abstract class DebugNamed
        {
        /**
         * Final, so every subclass prints as SimpleName@ followed by t_2.g(this).
         */
        @Override
        public final String toString()
            {
            return this.getClass().getSimpleName() + "@" + t_2.g(this);
            }

        public abstract Object dispatch(final Object result);
        }
