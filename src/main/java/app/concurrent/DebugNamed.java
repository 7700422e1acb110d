package app.concurrent;

import concurrency.core.ViewUtils;

public abstract class DebugNamed
        {
        /**
         * Final, so every subclass prints as SimpleName@ followed by ViewUtils.hexAddress(this).
         */
        @Override
        public final String toString()
            {
            return this.getClass().getSimpleName() + "@" + ViewUtils.hexAddress(this);
            }

        public abstract Object dispatch(final Object result);
        }
