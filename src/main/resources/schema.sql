-- Tables of the DAOs in the build; each issue adds its own.
SELECT 1;
